/*
 * Maps handler names and protection policy types to PDFBox security handler classes through one
 * shared static instance, whose constructor registers the standard password handler and the
 * public-key handler. Each register call adds one entry to both maps.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.encryption.PublicKeySecurityHandler;
import org.apache.pdfbox.pdmodel.encryption.SecurityHandler;
import org.apache.pdfbox.pdmodel.encryption.StandardSecurityHandler;

public final class SecurityHandlerRegistry {
  public static final SecurityHandlerRegistry instance = new SecurityHandlerRegistry();

  public final Map<String, Class<? extends SecurityHandler>> handlersByName
      = new HashMap<>();
  public final Map<Class<? extends ProtectionPolicy>, Class<? extends SecurityHandler>> handlersByType
      = new HashMap<>();

  public SecurityHandlerRegistry() {
    register(
        "Standard",
        StandardSecurityHandler.class,
        StandardHandler.class);
    register(
        "Adobe.PubSec",
        PublicKeySecurityHandler.class,
        HandlerList.class);
  }

  public void register(
      String name,
      Class<? extends SecurityHandler> handlerClass,
      Class<? extends ProtectionPolicy> protectionPolicyClass) {
    // Only the name is checked for duplicates; a policy class that is already present has its
    // earlier handler replaced without any error.
    if (handlersByName.containsKey(name)) {
      throw new IllegalStateException("The security handler name is already registered");
    }

    handlersByName.put(name, handlerClass);
    handlersByType.put(
        protectionPolicyClass,
        handlerClass);
  }
}
