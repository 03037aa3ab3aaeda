// Stand-in for CameraX FutureChain (obfuscated name h0.d_2): the transformed provider future.
package h0;

public class d_2 extends w0.l_2 {
}
