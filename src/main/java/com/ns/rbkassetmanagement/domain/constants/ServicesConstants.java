/*
 * Declares no members, so implementing it brings in no constants.
 */
package com.ns.rbkassetmanagement.domain.constants;

public interface ServicesConstants {
}
