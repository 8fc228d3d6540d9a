// Stand-in for the language runtime's one-argument function.
package Y0;

public interface l_2 {
    Object g(Object argument);
}
