// Stand-in for an unidentified library's lock manager: take serves a request with a token granted for it.
package scheduling;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jobs.Job;
import tokens.Token;
import work.Request;

public class LockManager {
    public final Collection<Token> tokens = new ArrayList<>();

    // the first token granted for this request is used up; null when there is none
    public synchronized Job take(Request request) {
        for (Iterator<Token> iterator = tokens.iterator(); iterator.hasNext(); ) {
            Token token = iterator.next();
            if (token.request == request) {
                iterator.remove();
                return new Job(token);
            }
        }
        return null;
    }
}
