// Stand-in for measurement local store (i0_2).
package j7;

public class i0_2 extends Component {
    public i0_2(i1_2 h) {
        super(h);
    }

    public void H() {
        i().deleteDatabase("measurement_local.db");
    }
}
