package app.crypto;

/**
 * Holds a handler name that stays null if null is passed.
 */
public class NamedSecurityHandler extends SecurityHandlerBase {
  public String name = null;

  /**
   * @param handlerName the name of the handler
   */
  public NamedSecurityHandler(String handlerName) {
    super();
    name = handlerName;
  }

}
