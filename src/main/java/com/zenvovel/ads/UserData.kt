/*
 * Holds the user's optional age, gender and id, each field annotated with b_2 and its key.
 */
package com.zenvovel.ads

import L9.b_2
import com.zenvovel.ads.user.UserGender

internal data class UserData(
    @field:b_2("age") val age: Int?,
    @field:b_2("gender") val gender: UserGender?,
    @field:b_2("id") val id: String?
)
