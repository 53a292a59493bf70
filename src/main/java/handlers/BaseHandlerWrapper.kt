/*
 * Abstract type joining the f1_2 superclass and the e0_2 interface.
 */
package handlers

import k6.e0_2
import k6.f1_2

abstract class BaseHandlerWrapper : f1_2(), e0_2
