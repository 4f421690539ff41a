// Stand-in for Room's query-interceptor database: d is the callback run for each query.
package androidx.room;

public class QueryInterceptorDatabase {
    public final QueryCallback d;

    public QueryInterceptorDatabase(QueryCallback d) {
        this.d = d;
    }

    public interface QueryCallback {
        void a();
    }
}
