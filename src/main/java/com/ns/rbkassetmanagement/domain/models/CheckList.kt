/*
 * Wraps a list of question responses in one value object.
 */
package com.ns.rbkassetmanagement.domain.models

data class CheckList(val quesResponse : List<QuesResponse>)
