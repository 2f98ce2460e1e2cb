package request.core;

/**
 * Concrete request options.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {}
