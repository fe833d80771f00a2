/*
 * Completes a task with a list of results. On success, the value is cast to Store.Record, inserted
 * at index 0 of the held list, and the resolver receives that list. On failure, the resolver
 * receives Store.errorList(cause).
 */
package app.prepend;

import tasks.Tasks;

import java.util.ArrayList;

class PrependRecordSecond implements Store.ValueCallback {
    final ArrayList results;
    final Tasks.Resolver resolver;
    PrependRecordSecond(ArrayList results, Tasks.Resolver resolver) {
        this.results = results ;
        this.resolver = resolver ;
    }
    @Override
    public void onSuccess(Object value) {
        this.prepend((Store.Record)value);
    }
    @Override
    public void onFailure(Throwable cause) {
        resolver.set(Store.errorList(cause)) ;
    }
    public void prepend(Store.Record res) {
        // Existing items shift right, so [a, b] becomes [record, a, b].
        results.add(0,res) ;
        resolver.set(results) ;
    }
}
