// Stand-in for measurement tracker base (e0_2).
package j7;

public class e0_2 extends Component {
    public e0_2(i1_2 h) {
        super(h);
    }

    public g0_2 w() {
        return host().y;
    }
}
