/*
 * Runs the SMS activation screen. When the view is created it starts a two-minute countdown, shows
 * the time left as mm:ss and sets the binding's timeout flag when the countdown ends. The fragment
 * is its own text watcher on the OTP field. Once the entry has exactly four characters, it gets a
 * token from TokenRequester, sends the code and token through AuthRepository on an IO coroutine,
 * and moves to mainFragment on the main thread if the response succeeds.
 */
package com.bridatro.locationfinder.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bridatro.locationfinder.R
import com.bridatro.locationfinder.databinding.FragmentActivateBinding
import com.bridatro.locationfinder.model.Profile
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.TokenRequester
import repository.AuthRepository
import java.io.IOException
import java.text.DecimalFormat
import javax.inject.Inject

@AndroidEntryPoint
class ActivateFragment: Hilt_ActivateFragment(), TextWatcher {

    lateinit var binding: FragmentActivateBinding

    lateinit var authRepository: AuthRepository

    @Inject lateinit var profileDao: Profile.Dao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is built here from the context rather than injected, so it exists only
        // after onCreate, and afterTextChanged relies on that.
        authRepository = AuthRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActivateBinding.inflate(inflater, container, false)
        // The timeout state starts off, and only the countdown's onFinish turns it on.
        binding.timeout = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.smsOtpView.addTextChangedListener(this)
        startCountdown()
    }


    /**
     * 120000 ms is two minutes with a tick every 1000 ms, so the counter starts near 02:00.
     */
    val SMS_TIMEOUT_MILLISECOND: Long = 120000
    /**
     * It is assigned only in startCountdown, so onDestroyView can cancel it only if startCountdown
     * has already run.
     */
    lateinit var countDownTimer: CountDownTimer
    fun startCountdown() {
        countDownTimer = object : CountDownTimer(SMS_TIMEOUT_MILLISECOND, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.counter.text = getCounterText(millisUntilFinished)
            }

            override fun onFinish() {
                binding.timeout = true
            }

        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps counting while the user is away (e.g. reading the SMS); stops further ticks once
        // the view is gone.
        countDownTimer.cancel()
    }


    @Synchronized
    private fun getCounterText(millisUntilFinished: Long): String {
        val f = DecimalFormat("00")
        // For example, 75500 ms gives 75500 / 60000 = 1 minute and (75500 % 60000) / 1000 = 15
        // seconds, shown as 01:15 with zero padding.
        val min = (millisUntilFinished / 60000).toInt()
        val sec = (millisUntilFinished % 60000 / 1000).toInt()
        return f.format(min) + ":" + f.format(sec)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // once four digits are entered, register the code with a fresh token; if the response is successful navigate the new Fragment
        val otp = s.toString()
        // Only the exact length is checked, so a fifth character sends nothing, and deleting back
        // to four characters sends the code again.
        if (otp.length == 4) {
            TokenRequester.requestToken { token ->
                CoroutineScope(Dispatchers.IO).launch {
                    // A network failure counts as an unsuccessful response.
                    val response = try { authRepository.register(otp, token) } catch (e: IOException) { return@launch }
                    if (response.isSuccessful) {
                        withContext(Dispatchers.Main) {
                            Navigation.findNavController(binding.root).navigate(R.id.mainFragment)
                        }
                    }
                }
            }
        }
    }

    fun isCodeValid(code: String): Boolean {
        return true
    }
}
