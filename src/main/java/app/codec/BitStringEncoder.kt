/*
 * Encodes text in the form BitStringDecoder reads: each character code becomes seven '0'/'1'
 * digits, most-significant first, and the result is prefixed with eight '1's.
 */
package app.codec

object BitStringEncoder {
    @JvmStatic
    fun encodeBitString(str: String): String {
        var temp = ""
        val xxx = IntArray(11111111)

        var count = 0
        for (ik in str.indices) {
            xxx[ik] = str[ik].code
            count++
        }


        val xx = IntArray(111)
        for (ik in 0 until count) {
            val no = xxx[ik]

            for (ii in xx.indices) {
                xx[ii] = 0
            }
            var xi = no
            var count2 = 0
            // Collects the bits least-significant first; only the low seven are kept below, so
            // codes above 127 lose their higher bits.
            while (xi > 0) {

                xx[count2] = xi % 2

                xi /= 2
                count2 += 1
            }




            var out = ""

            for (i in 0..6) {
                out += xx[i]
            }

            var out2 = ""
            for (i in out.length - 1 downTo 0) {
                out2 += out[i]
            }
            temp += (out2)
        }

        return "11111111$temp"
    }

}
