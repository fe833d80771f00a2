/*
 * Completes a task with a list of results. On success, the value is cast to String, inserted at
 * index 0 of the held list, and the resolver receives that list. On failure, the resolver receives
 * Store.errorList(cause).
 */
package app.prepend;

import tasks.Tasks;

import java.util.ArrayList;

class PrependStringFourth implements Store.ValueCallback {
    final ArrayList results;
    final Tasks.Resolver resolver;
    PrependStringFourth(ArrayList results, Tasks.Resolver resolver) {
        this.results = results ;
        this.resolver = resolver ;
    }
    @Override
    public void onSuccess(Object value) {
        // Any non-String value fails here with ClassCastException. A null value passes the cast.
        this.prepend((String)value);
    }
    @Override
    public void onFailure(Throwable cause) {
        resolver.set(Store.errorList(cause)) ;
    }
    public void prepend(String res) {
        results.add(0,res) ;
        resolver.set(results) ;
    }
}
