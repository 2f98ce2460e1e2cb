package app.auth;

/**
 * The sign-in screen's view model as its binding (LoginBinding2) holds it: the social sign-in
 * state of SignInViewModel. LoginViewModel, the one the screen creates, extends it.
 */
public class AuthViewModel extends SignInViewModel {
}
