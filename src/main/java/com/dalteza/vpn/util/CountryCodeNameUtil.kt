/*
 * Maps a display country name to a list of that name and its two-letter ISO code.
 */
package com.dalteza.vpn.util

fun standardizeCountryName(country: String): List<String> {
    // Matching is exact and case-sensitive, and the result always has two elements, name first and
    // code second. "UK" gives the code GB. Any unlisted name falls back to the Japan pair, so
    // "Vietnam" or "united states" returns ["Japan", "JP"].
    return when (country) {
        "United States" -> listOf("United States", "US")
        "Mexico" -> listOf("Mexico", "MX")
        "Norway" -> listOf("Norway", "NO")
        "Russia" -> listOf("Russia", "RU")
        "Taiwan" -> listOf("Taiwan", "TW")
        "Australia" -> listOf("Australia", "AU")
        "Denmark" -> listOf("Denmark", "DK")
        "South Korea" -> listOf("South Korea", "KR")
        "Netherlands" -> listOf("Netherlands", "NL")
        "Argentina" -> listOf("Argentina", "AR")
        "UK" -> listOf("UK", "GB")
        "India" -> listOf("India", "IN")
        "Italy" -> listOf("Italy", "IT")
        "Japan" -> listOf("Japan", "JP")
        "Spain" -> listOf("Spain", "ES")
        "Malaysia" -> listOf("Malaysia", "MY")
        "Venezuela" -> listOf("Venezuela", "VE")
        "Thailand" -> listOf("Thailand", "TH")
        "Viet Nam" -> listOf("Viet Nam", "VN")
        "Ukraine" -> listOf("Ukraine", "UA")
        "Germany" -> listOf("Germany", "DE")
        "Brazil" -> listOf("Brazil", "BR")
        "Canada" -> listOf("Canada", "CA")
        "France" -> listOf("France", "FR")
        else -> listOf("Japan", "JP") // Default fallback
    }
}
