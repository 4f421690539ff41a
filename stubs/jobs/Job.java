// Stand-in for an unidentified library's job: the token a request was served with.
package jobs;

import tokens.Token;

public final class Job {
    public final Token token;

    public Job(Token token) {
        this.token = token;
    }
}
