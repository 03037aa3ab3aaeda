// Stand-in for a measurement component (s_2).
package j7;

public class s_2 extends Component {
    public s_2(i1_2 h) {
        super(h);
    }

    public void x() {
        D();
    }
}
