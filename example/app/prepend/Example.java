package app.prepend;

import tasks.Tasks;

import java.util.ArrayList;

// Does a store's part: hands a results list and a resolver to a callback, then ends the operation.
class Example {
    public static void main(String[] args) throws Exception {
        ArrayList results = new ArrayList() ;
        results.add("first") ;
        Tasks.Resolver resolver = new Tasks.Resolver() ;
        new PrependStringFirst(results, resolver).onSuccess(args.length > 0 ? args[0] : "hello") ;
        System.out.println("success: " + resolver.get()) ;

        Tasks.Resolver failed = new Tasks.Resolver() ;
        new PrependNullFirst(new ArrayList(), failed).onFailure(new IllegalStateException("store is down")) ;
        System.out.println("failure: " + failed.get()) ;
    }
}
