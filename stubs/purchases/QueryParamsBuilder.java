// Stand-in for Play Billing QueryPurchasesParams.Builder.
package purchases;

public class QueryParamsBuilder {
    public String productType;

    /**
     * No check for an unset type, unlike Play Billing, which throws.
     */
    public QueryPurchasesParams build() {
        return new QueryPurchasesParams(productType);
    }
}
