/*
 * Immutable value of revenue, profit and a trend list. Equality compares all three fields. trend
 * must be non-null, because equals, hashCode and toString call it directly.
 */
package unnamed;

import java.util.List;

public final class FinancialMetrics {
    public final long profit;
    public final long revenue;
    public final List trend;

    public FinancialMetrics(long revenue, long profit, List trend) {
        this.revenue = revenue;
        this.profit = profit;
        this.trend = trend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinancialMetrics)) {
            return false;
        }
        FinancialMetrics financialMetrics = (FinancialMetrics) obj;
        return this.revenue == financialMetrics.revenue && this.profit == financialMetrics.profit && this.trend.equals(financialMetrics.trend);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(revenue) * 31 and folds in profit through
        // StringFormatter.combineLongHash with 31. For example, revenue 0 starts the fold at 0
        // before the list hash is added.
        int partial = StringFormatter.combineLongHash(Long.hashCode(this.revenue) * 31, 31, this.profit);
        return this.trend.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Yields text shaped like FinancialMetrics(revenue=…, profit=…, trend=…), with the list
        // printed through its own toString.
        return StringFormatter2.builderWithLong(this.revenue, "FinancialMetrics(revenue=", ", profit=").append(this.profit).append(", trend=").append(this.trend).append(")")
                .toString();
    }
}
