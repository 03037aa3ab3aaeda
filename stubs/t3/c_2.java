// Stand-in for measurement EventInterceptor (t3.c_2).
package t3;

public class c_2 {
}
