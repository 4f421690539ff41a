// Stand-in for an unidentified library's token: a request with the index it was granted.
package tokens;

import work.Request;

public final class Token {
    public final Request request;
    public final int index;

    public Token(Request request, int index) {
        this.request = request;
        this.index = index;
    }
}
