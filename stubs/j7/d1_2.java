// Stand-in for measurement worker (d1_2): E runs a task on a new thread.
package j7;

public class d1_2 extends Component {
    public d1_2(i1_2 h) {
        super(h);
    }

    public void E(Runnable r) {
        new Thread(r, "Measurement Worker").start();
    }
}
