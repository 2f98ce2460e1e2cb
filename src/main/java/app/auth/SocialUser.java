package app.auth;

/**
 * The signed-in social account (Google, Facebook or Zalo), kept as JSON in the app's preferences.
 * source is the provider name.
 */
public class SocialUser {
    public String source;
    public String id;
    public String name;
    public String email;
    public String token;

    public SocialUser(String source, String id, String name, String email, String token) {
        this.source = source;
        this.id = id;
        this.name = name;
        this.email = email;
        this.token = token;
    }
}
