// Stand-in for a measurement config source (z0_2).
package j7;

public class z0_2 {
}
