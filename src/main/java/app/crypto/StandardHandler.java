/*
 * Empty policy type that the registry maps to the standard handler.
 */
package app.crypto;

public final class StandardHandler extends ProtectionPolicy {
}
