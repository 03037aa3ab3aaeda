// Stand-in for Play Billing QueryPurchasesParams: the product type asked for.
package purchases;

public class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(String productType) {
        this.productType = productType;
    }
}
