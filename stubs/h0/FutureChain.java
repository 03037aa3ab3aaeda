// Stand-in for CameraX FutureChain: the transformed provider future.
package h0;

public class FutureChain extends w0.SafeFuture {
}
