// Stand-in for an SDK-internal constants interface merged into the app (obfuscated library internal): its code getters.
package app.callback;

public interface Callback {
    int codeA();

    int codeC();

    int codeE();

    int codeF();

    int codeG();

    int codeH();

    int codeI();

    int codeJ();

    int codeK();

    int codeL();

    int codeM();

    int codeN();

    int codeO();

    int codeP();

    int codeQ();

    int codeR();

    int codeS();

    int codeU();

    int codeW();

    int codeX();

    int codeY();

    int codeZ();

    int code_a0();

    int code_a();

    int code_b();

    int code_c();

    int code_d();

    int code_e();

    int code_g();

    int code_i();

    int code_j();

    int code_l();

    int code_m();

    int code_n();

    int code_o();

    int code_p();

    int code_q();

    int code_r();

    int code_s();

    int code_t();

    int code_u();

    int code_v();

    int code_w();

    int code_x();

    int code_y();

    int code_z();
}
