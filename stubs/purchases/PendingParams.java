// Stand-in for Play Billing PendingPurchasesParams.
package purchases;

public class PendingParams {
    public boolean enableOneTime;
    public boolean enablePrepaid;
}
