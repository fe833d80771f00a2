package app.prepend;

import java.util.ArrayList;

class Store {
    interface ValueCallback {
        void onSuccess(Object value);
        void onFailure(Throwable cause);
    }
    interface VoidCallback {
        void onSuccess();
        void onFailure(Throwable cause);
    }
    static class Record {
    }
    static class Entry {
    }
    static ArrayList errorList(Throwable cause) {
        // A new list, so the results list stays as it was: [cause].
        ArrayList result = new ArrayList() ;
        result.add(cause) ;
        return result ;
    }
}
