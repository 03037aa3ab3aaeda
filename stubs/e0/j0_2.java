// Stand-in for a measurement component (e0.j0_2, not CameraX).
package e0;

import j7.Component;

public class j0_2 extends Component {
    public j0_2(Object host) {
        super(host);
    }
}
