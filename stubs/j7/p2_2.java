// Stand-in for measurement send-DMA-consent task (p2_2).
package j7;

public class p2_2 implements Runnable {
    final q2_2 s;

    public p2_2(q2_2 s, int kind) {
        this.s = s;
    }

    public void run() {
        s.J1().p.b(s.t().F().getString("dma_consent_settings", null), "DMA consent sent");
    }
}
