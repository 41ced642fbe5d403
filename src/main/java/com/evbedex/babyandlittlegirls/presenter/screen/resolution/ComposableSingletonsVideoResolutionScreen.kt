/*
 * Gathers two prebuilt composable lambdas, a lazy-list spacer and a check icon, under one object
 * so they can be reused together.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution

internal object ComposableSingletonsVideoResolutionScreen {
  internal val spacerItem = VideoResolutionSpacerLambda.spacerLambdaInstance
  val checkIcon = VideoResolutionCheckIconLambda.checkIconLambdaInstance
}
