/*
 * Holds mutable, nullable direct and indirect outcome bodies; toString prints both inside
 * OSOutcomeSource braces.
 */
package outcomes

class OutcomeSource(var directBody: OutcomeBody?, var indirectBody: OutcomeBody?) {
    override fun toString(): String {
        return ("OSOutcomeSource{"
                + "directBody=" + directBody
                + ", indirectBody=" + indirectBody
                + '}')
    }
}
