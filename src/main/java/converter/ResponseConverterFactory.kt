package converter

import retrofit2.Converter

/** A converter factory that converts nothing itself, leaving every type to the next factory. */
class ResponseConverterFactory : Converter.Factory()
