package api.model;

/**
 * The register-e-mail request body (the register body of the own API), under the name the screen builds it by.
 */
public class RegisterRequest extends SummaryRequest {
}
