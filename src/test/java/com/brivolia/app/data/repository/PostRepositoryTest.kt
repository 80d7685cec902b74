package com.brivolia.app.data.repository

import com.brivolia.app.AppTest
import com.brivolia.app.data.postRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/** PostRepository over the backend: job ads (all and nearby), news, trainings, a post's detail, and interest in a post. */
class PostRepositoryTest : AppTest() {

    @Test
    fun postsAreMappedAndInterestIsRecorded() {
        anonymous("1")
        val repository = postRepository()
        assertEquals(listOf(801, 802, 803), repository.getAds(null, null, null).blockingGet().map { it.id })
        val near = repository.getAds(50.08, 14.43, 20).blockingGet()
        assertEquals(listOf(801), near.map { it.id })
        assertEquals("Pořadatel na koncerty – Praha", near[0].title)
        assertEquals("${backend.baseUrl().removeSuffix("api2/")}media/posts/801/banner.jpg", near[0].banner)
        assertEquals("20", backend.lastRequest("posts/advertisings").query("distance"))

        val news = repository.getNews(null, null, null).blockingGet()
        assertEquals(listOf("Nové reflexní vesty", "Otevíráme pobočku v Plzni"), news.map { it.title })
        assertEquals(listOf(806, 807), repository.getTraining(null, null, null).blockingGet().map { it.id })

        val detail = repository.getPostDetail("801").blockingGet()
        assertEquals("Hledáme pořadatele na koncerty v Praze. Více informací: https://vltava.example/nabor", detail.content_cleared)
        assertEquals("50.0755", detail.latitude)
        assertEquals(1, detail.attachments!!.size)

        val result = repository.postPostInterest("802", null, "+420 700 000 001", "Od ledna").blockingGet()
        assertEquals("Odesláno. Děkujeme za Váš zájem.", result.success)
        assertEquals(mapOf("email" to null, "phone" to "+420 700 000 001", "comment" to "Od ledna"), backend.postInterests(802).single())
    }
}
