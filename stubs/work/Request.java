// Stand-in for an unidentified library's queued request.
package work;

public class Request {
}
