// Stand-in for Play Billing AcknowledgePurchaseParams: the token to acknowledge.
package billingparams;

public class AcknowledgeParams {
    public String token;

    public AcknowledgeParams(int a, int b) {}
}
