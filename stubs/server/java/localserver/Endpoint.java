package localserver;

/**
 * One answer of the server: gets the parsed request (with the signed-in user when the endpoint
 * needs one) and returns the response the app's classes parse.
 */
@FunctionalInterface
public interface Endpoint {
    Response handle(Request request) throws Exception;
}
