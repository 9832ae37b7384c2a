/*
 * Empty abstract base type with no members or behavior.
 */
package app.network;

public abstract class EventTypeMapping {
}
