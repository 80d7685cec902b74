/*
 * Maps UserSearchData lists to domain UserSearch objects by copying the seven fields of each
 * entry.
 */
package com.brivolia.app.data.mapper

import com.brivolia.app.data.model.UserSearchData
import com.brivolia.app.model.UserSearch
import javax.inject.Inject

class UserSearchDataMapper @Inject constructor()
{
    /**
     * This is private, so callers have to go through mapListToDomain, even for a single entry.
     */
    private fun mapToDomain(userSearch: UserSearchData): UserSearch{
        return UserSearch(
            id = userSearch.id,
            first_name = userSearch.first_name,
            last_name = userSearch.last_name,
            email= userSearch.email,
            phone = userSearch.phone,
            mobile= userSearch.mobile,
            avatar_url= userSearch.avatar_url
        )
    }


    /**
     * The order of the input is kept, and empty input gives an empty list.
     */
    fun mapListToDomain(list: List<UserSearchData>): List<UserSearch>{
        return list.map { mapToDomain(it) }
    }




}
