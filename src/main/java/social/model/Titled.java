/*
 * Declares getTitle, a single String accessor for implementing types.
 */
package social.model;

public interface Titled {
    String getTitle();
}
