package app.auth;

/** The signed-in user as the analytics and request code reads it: id, name and sign-in method. */
public class LoginInfo {

    public final String userId;
    public final String userName;
    public final String method;

    public LoginInfo(SocialUser user) {
        this.userId = user.id;
        this.userName = user.name;
        this.method = user.source;
    }
}
