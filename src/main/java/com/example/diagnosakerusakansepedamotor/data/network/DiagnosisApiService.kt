/*
 * Declares the Retrofit endpoints the app calls: create, read, update and delete for four
 * master-data tables, a single sync download, and saving and listing of riwayat and kuesioner
 * records. Every method is a suspend function returning Response<T>, so an HTTP error status does
 * not throw. Callers must check isSuccessful before reading body(), which can be null, while
 * transport failures still throw. Add calls return the created record, but update and delete
 * return only an ApiMessage.
 */
package com.example.diagnosakerusakansepedamotor.data.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DiagnosisApiService {

    // --- Master Data (Gejala, Kerusakan, Rules, Sparepart) ---
    @GET("gejala") suspend fun getGejala(): Response<List<GejalaResponse>>
    @POST("gejala") suspend fun addGejala(@Body body: Map<String, String>): Response<GejalaResponse>
    /**
     * {id} is filled from the argument, so updateGejala(5, body) sends PUT gejala/5.
     */
    @PUT("gejala/{id}") suspend fun updateGejala(@Path("id") id: Int, @Body body: Map<String, String>): Response<ApiMessage>
    @DELETE("gejala/{id}") suspend fun deleteGejala(@Path("id") id: Int): Response<ApiMessage>

    @GET("kerusakan") suspend fun getKerusakan(): Response<List<KerusakanResponse>>
    @POST("kerusakan") suspend fun addKerusakan(@Body body: Map<String, String>): Response<KerusakanResponse>
    @PUT("kerusakan/{id}") suspend fun updateKerusakan(@Path("id") id: Int, @Body body: Map<String, String>): Response<ApiMessage>
    @DELETE("kerusakan/{id}") suspend fun deleteKerusakan(@Path("id") id: Int): Response<ApiMessage>

    // Retrofit rejects wildcard body types, so the value type must not be emitted as a wildcard
    @GET("rules") suspend fun getRules(): Response<List<RuleResponse>>
    @POST("rules") suspend fun addRule(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<RuleResponse>
    @PUT("rules/{id}") suspend fun updateRule(@Path("id") id: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiMessage>
    @DELETE("rules/{id}") suspend fun deleteRule(@Path("id") id: Int): Response<ApiMessage>

    // Sparepart
    @GET("sparepart") suspend fun getSparepart(): Response<List<SparepartResponse>>
    @POST("sparepart") suspend fun addSparepart(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SparepartResponse>
    @PUT("sparepart/{id}") suspend fun updateSparepart(@Path("id") id: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiMessage>
    @DELETE("sparepart/{id}") suspend fun deleteSparepart(@Path("id") id: Int): Response<ApiMessage>

    // --- SYNC (UNDUH DATA) ---
    @GET("sync") suspend fun sync(): Response<SyncResponse>

    // --- DATA PENGGUNA (UPLOAD) ---

    // 1. Riwayat Diagnosis
    @POST("riwayat") suspend fun saveRiwayat(@Body request: RiwayatRequest): Response<ApiMessage>
    /**
     * Gson parses untyped maps with JSON numbers as Double, so an id of 3 arrives as 3.0 and must
     * be converted before being used as an Int.
     */
    @GET("riwayat") suspend fun getRiwayat(): Response<List<Map<String, Any>>>

    // 2. Kuesioner (Nilai CBF)
    @POST("kuesioner") suspend fun saveKuesioner(@Body request: KuesionerRequest): Response<ApiMessage>
    @GET("kuesioner") suspend fun getKuesioner(): Response<List<KuesionerResponse>>
}
