// Stand-in for measurement conditional property (e_2): app id b, property d.
package j7;

public class e_2 {
    public String b;
    public UserProperty d;
}
