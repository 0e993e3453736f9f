/*
 * Renders each camera frame through a single-pass shader filter. The vertex shader computes each
 * pixel's position plus fourteen neighbour sample coordinates. The fragment shader blurs the green
 * channel, giving less weight to neighbours that differ more in brightness, and turns the
 * difference from that blur into a contrast-boosted detail value. It subtracts that value from the
 * original colour, blends the result back by brightness, and ends with a slight power curve and a
 * partial colour-matrix mix. onDraw supplies the three tuning uniforms the fragment shader reads.
 */
package com.application.krikey.ui.live.camera.filter

import android.opengl.GLES20

import com.application.krikey.camera.egl.CameraFilter

class FreshCameraFilter : CameraFilter(VERTEX_SHADER_CODE, FRAGMENT_SHADER_CODE) {

    /**
     * Runs on each draw to feed the fragment shader's tuning uniforms; each location is looked up
     * by name on every call, so the names must match the uniform declarations in
     * FRAGMENT_SHADER_CODE exactly.
     */
    override fun onDraw() {
        // Number of contrast-curve passes applied to the detail value; with 3, a detail value of
        // 0.55 becomes about 0.595, then 0.672, then 0.785.
        GLES20.glUniform1i(
            getUniformLocation("numOfIterations"),
            3
        )
        // Scales how strongly the detail value is subtracted: the factor is 1 + g^0.3 * 0.17, so a
        // fully bright green channel gives 1.17 and a black one gives 1.0, which leaves the colour
        // unchanged.
        GLES20.glUniform1f(
            getUniformLocation("smoothCoefficient"),
            0.17f
        )
        // Exponent for the final brightness-weighted blend; because it is below 1, mid tones keep
        // most of the processed colour, for example 0.5^0.39 is about 0.76.
        GLES20.glUniform1f(
            getUniformLocation("mixCoefficient"),
            0.39f
        )
    }

    companion object {
        /**
         * Offsets are scaled by 2/720 horizontally and 2/1280 vertically, so they are measured in
         * two-pixel steps of a fixed 720x1280 frame whatever the real input size. Entries 0 to 5
         * form an outer ring of radius about ten units and entries 6 to 13 an inner ring of about
         * six, which the fragment shader weights differently.
         */
        private const val VERTEX_SHADER_CODE = "attribute vec4 aPosition;" +
            "attribute vec4 aTextureCoord;" +
            "const lowp int GAUSSIAN_SAMPLES = 14;" +
            "varying vec2 textureCoordinate;" +
            "const highp float mWidth=720.0;" +
            "const highp float mHeight=1280.0;" +
            "varying highp vec2 blurCoordinates[GAUSSIAN_SAMPLES];" +
            "void main() {" +
            "gl_Position = aPosition;" +
            "textureCoordinate = aTextureCoord.xy;" +
            "highp vec2 vTextureCoord = aTextureCoord.xy;" +
            "highp float mul_x = 2.0 / mWidth;" +
            "highp float mul_y = 2.0 / mHeight;" +
            "blurCoordinates[0] = textureCoordinate.xy + vec2( 0.0 * mul_x, -10.0 * mul_y );" +
            "blurCoordinates[1] = textureCoordinate.xy + vec2( 8.0 * mul_x, -5.0 * mul_y );" +
            "blurCoordinates[2] = textureCoordinate.xy + vec2( 8.0 * mul_x, 5.0 * mul_y );" +
            "blurCoordinates[3] = textureCoordinate.xy + vec2( 0.0 * mul_x, 10.0 * mul_y );" +
            "blurCoordinates[4] = textureCoordinate.xy + vec2( -8.0 * mul_x, 5.0 * mul_y );" +
            "blurCoordinates[5] = textureCoordinate.xy + vec2( -8.0 * mul_x, -5.0 * mul_y );" +
            "blurCoordinates[6] = textureCoordinate.xy + vec2( 0.0 * mul_x, -6.0 * mul_y );" +
            "blurCoordinates[7] = textureCoordinate.xy + vec2( -4.0 * mul_x, -4.0 * mul_y );" +
            "blurCoordinates[8] = textureCoordinate.xy + vec2( -6.0 * mul_x, 0.0 * mul_y );" +
            "blurCoordinates[9] = textureCoordinate.xy + vec2( -4.0 * mul_x, 4.0 * mul_y );" +
            "blurCoordinates[10] = textureCoordinate.xy + vec2( 0.0 * mul_x, 6.0 * mul_y );" +
            "blurCoordinates[11] = textureCoordinate.xy + vec2( 4.0 * mul_x, 4.0 * mul_y );" +
            "blurCoordinates[12] = textureCoordinate.xy + vec2( 6.0 * mul_x, 0.0 * mul_y );" +
            "blurCoordinates[13] = textureCoordinate.xy + vec2( 4.0 * mul_x, -4.0 * mul_y );" +
            "}"

        /**
         * Each neighbour's green value is weighted by its ring weight (0.05 outer, 0.1 inner)
         * times 1 minus four times its difference from the centre. A difference of 0.1 gives 0.03
         * or 0.06, and a difference of 0.25 or more gives zero. The centre always adds 0.2, so the
         * weight total never reaches zero before the division. The detail value is green minus
         * that blur plus 0.5, and the curve loop pushes it away from 0.5.
         */
        private const val FRAGMENT_SHADER_CODE = "precision mediump float;" +
            "const lowp int GAUSSIAN_SAMPLES = 14;" +
            "varying highp vec2 blurCoordinates[GAUSSIAN_SAMPLES];" +
            "varying highp vec2 textureCoordinate;\n" +
            "uniform lowp sampler2D sTexture;" +
            "uniform highp int numOfIterations;" +
            "uniform highp float smoothCoefficient;" +
            "uniform highp float mixCoefficient;" +
            "const float distanceNormalizationFactor = 4.0;" +
            "const mat3 saturateMatrix = mat3(1.1102,-0.0598,-0.061,-0.0774,1.0826,-0.1186,-0.0228,-0.0228,1.1772);" +
            "void main() {" +
            "vec3 centralColor;" +
            "float central;" +
            "float gaussianWeightTotal;" +
            "float filterSum;" +
            "float sampleColor;" +
            "float distanceFromCentralColor;" +
            "float gaussianWeight;" +
            "central = texture2D(sTexture, textureCoordinate).g;" +
            "gaussianWeightTotal = 0.2;" +
            "filterSum = central * 0.2;" +
            "for (int i = 0; i < 6; i++) {" +
            "sampleColor = texture2D( sTexture, blurCoordinates[i] ).g;" +
            "distanceFromCentralColor = min( abs( central - sampleColor ) * distanceNormalizationFactor, 1.0 );" +
            "gaussianWeight = 0.05 * (1.0 - distanceFromCentralColor);" +
            "gaussianWeightTotal += gaussianWeight;" +
            "filterSum += sampleColor * gaussianWeight;" +
            "}" +
            "for (int i = 6; i < GAUSSIAN_SAMPLES; i++) {" +
            "sampleColor = texture2D( sTexture, blurCoordinates[i] ).g;" +
            "distanceFromCentralColor = min( abs( central - sampleColor ) * distanceNormalizationFactor, 1.0 );" +
            "gaussianWeight = 0.1 * (1.0 - distanceFromCentralColor);" +
            "gaussianWeightTotal += gaussianWeight;" +
            "filterSum += sampleColor * gaussianWeight;" +
            "}" +
            "filterSum = filterSum / gaussianWeightTotal;" +
            "centralColor = texture2D( sTexture, textureCoordinate).rgb;" +
            "sampleColor = centralColor.g - filterSum + 0.5;" +
            "for (int i = 0; i < numOfIterations; ++i) {" +
            "if (sampleColor <= 0.5) {" +
            "sampleColor = sampleColor * sampleColor * 2.0;" +
            "} else {" +
            "sampleColor = 1.0 - ((1.0 - sampleColor)*(1.0 - sampleColor) * 2.0);" +
            "}" +
            "}" +
            "float smooth = 1.0 + pow( centralColor.g, 0.3 )*smoothCoefficient;" +
            "vec3 smoothColor = centralColor*smooth - vec3( sampleColor )*(smooth - 1.0);" +
            "smoothColor = clamp( smoothColor, vec3( 0.0 ), vec3( 1.0 ) );" +
            "smoothColor = mix( centralColor, smoothColor, pow( centralColor.g, 0.33 ) );" +
            "smoothColor = mix( centralColor, smoothColor, pow( centralColor.g, mixCoefficient ) );" +
            "gl_FragColor = vec4( pow( smoothColor, vec3( 0.96 ) ), 1.0 );" +
            "vec3 satcolor = gl_FragColor.rgb * saturateMatrix;" +
            "gl_FragColor.rgb = mix( gl_FragColor.rgb, satcolor, 0.23 );" +
            "}"
    }

}
