package api.model;

/**
 * The verify-e-mail request body, under the name the screen builds it by.
 */
public class VerificationRequest extends DetailRequest {
}
