/*
 * Writes UpsertUserEventInput values field by field as an sa.a_2, while also handing a fixed batch
 * of class-to-object pairs to a kx.a_2 configuration and serving as an RxJava Function that turns
 * any Throwable into one value built from 15 seconds and a scheduler. The three roles share no
 * state, so registerTypeAdapters, apply and the write and read overrides can be called in any
 * order and on any companion instance. Only writing works; the read override always throws.
 */
package app.codec

import app.model3.UpsertUserEventInput
import app.graphql.adapter.KeyValueInputAdapter
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Implementing both interfaces on one class lets a single instance act as the sa.a_2 adapter and
 * as an RxJava Function<Throwable, Any>.
 */
class EventTypeAdapters : sa.a_2<UpsertUserEventInput>, Function<Throwable, Any> {
  /**
   * Each line hands config.a a class object from package eu paired with the a member of another eu
   * type, one after another with no checks, so an exception thrown by config.a stops every pair
   * after it from being passed.
   */
  fun registerTypeAdapters(config: kx.a_2) {
    config.a(eu.r4_2::class.java, eu.z1_2.a)
    config.a(eu.a6_2::class.java, eu.j3_2.a)
    config.a(eu.s4::class.java, eu.a2_2.a)
    config.a(eu.v4_2::class.java, eu.c2_2.a)
    config.a(eu.t4_2::class.java, eu.b2_2.a)
    config.a(eu.u4_2::class.java, eu.d2_2.a)
    config.a(eu.b4_2::class.java, eu.l1_2.a)
    config.a(eu.a4_2::class.java, eu.k1_2.a)
    config.a(eu.j4_2::class.java, eu.t1_2.a)
    config.a(eu.y5_2::class.java, eu.h3_2.a)
    config.a(eu.z3_2::class.java, eu.j1_2.a)
    config.a(eu.y3_2::class.java, eu.i1_2.a)
    config.a(eu.b5_2::class.java, eu.j2_2.a)
    config.a(eu.d6_2::class.java, eu.q1_2.a)
    config.a(eu.h4_2::class.java, eu.r1_2.a)
    config.a(eu.f4_2::class.java, eu.p1_2.a)
    config.a(eu.c5_2::class.java, eu.k2_2.a)
    config.a(eu.v5::class.java, eu.e3_2.a)
    config.a(eu.w5_2::class.java, eu.f3_2.a)
    config.a(eu.z4_2::class.java, eu.h2_2.a)
    config.a(eu.c6_2::class.java, eu.v0_2.a)
    config.a(eu.a5_2::class.java, eu.i2_2.a)
    config.a(eu.d5_2::class.java, eu.l2_2.a)
    config.a(eu.g5_2::class.java, eu.o2_2.a)
    config.a(eu.f5_2::class.java, eu.n2_2.a)
    config.a(eu.e5_2::class.java, eu.m2_2.a)
    config.a(eu.l5_2::class.java, eu.t2_2.a)
    config.a(eu.m5_2::class.java, eu.u2_2.a)
    config.a(eu.o5_2::class.java, eu.w2_2.a)
    config.a(eu.n5_2::class.java, eu.v2_2.a)
    config.a(eu.y4::class.java, eu.g2_2.a)
    config.a(eu.p5_2::class.java, eu.x2_2.a)
    config.a(eu.q5_2::class.java, eu.y2_2.a)
    config.a(eu.r5_2::class.java, eu.a3_2.a)
    config.a(eu.s5_2::class.java, eu.b3_2.a)
    config.a(eu.u5_2::class.java, eu.c3_2.a)
    config.a(eu.t5::class.java, eu.d3_2.a)
    config.a(eu.k5_2::class.java, eu.p2_2.a)
    config.a(eu.o4_2::class.java, eu.x1_2.a)
    config.a(eu.i5_2::class.java, eu.r2_2.a)
    config.a(eu.h5_2::class.java, eu.q2_2.a)
    config.a(eu.j5::class.java, eu.s2_2.a)
    config.a(eu.x5_2::class.java, eu.g3_2.a)
    config.a(eu.b6_2::class.java, eu.k3_2.a)
    config.a(eu.q3::class.java, eu.a1_2.a)
    config.a(eu.o3_2::class.java, eu.y0_2.a)
    config.a(eu.n3_2::class.java, eu.x0_2.a)
    config.a(eu.p3_2::class.java, eu.z0_2.a)
    config.a(eu.s3::class.java, eu.c1_2.a)
    config.a(eu.r3_2::class.java, eu.b1_2.a)
    config.a(eu.t3_2::class.java, eu.d1_2.a)
    config.a(eu.u3_2::class.java, eu.e1_2.a)
    config.a(eu.v3_2::class.java, eu.f1_2.a)
    config.a(eu.w3_2::class.java, eu.g1.a)
    config.a(eu.x3_2::class.java, eu.h1_2.a)
    config.a(eu.w_2::class.java, eu.s0_2.a)
    config.a(eu.y_2::class.java, eu.u0_2.a)
    config.a(eu.x_2::class.java, eu.t0_2.a)
    config.a(eu.m4_2::class.java, eu.v1_2.a)
    config.a(eu.c4_2::class.java, eu.m1_2.a)
    config.a(eu.f_2::class.java, eu.a0_2.a)
    config.a(eu.e_2::class.java, eu.b0_2.a)
    config.a(eu.d4_2::class.java, eu.n1_2.a)
    config.a(eu.h::class.java, eu.c0_2.a)
    config.a(eu.g_2::class.java, eu.d0_2.a)
    config.a(eu.l_2::class.java, eu.g0_2.a)
    config.a(eu.k_2::class.java, eu.h0_2.a)
    config.a(eu.j_2::class.java, eu.e0_2.a)
    config.a(eu.i_2::class.java, eu.f0_2.a)
    config.a(eu.n_2::class.java, eu.i0_2.a)
    config.a(eu.m_2::class.java, eu.j0_2.a)
    config.a(eu.p_2::class.java, eu.k0_2.a)
    config.a(eu.o_2::class.java, eu.l0_2.a)
    config.a(eu.v_2::class.java, eu.q0_2.a)
    config.a(eu.u_2::class.java, eu.r0_2.a)
    config.a(eu.r_2::class.java, eu.m0_2.a)
    config.a(eu.q_2::class.java, eu.n0.a)
    config.a(eu.t_2::class.java, eu.o0_2.a)
    config.a(eu.s_2::class.java, eu.p0_2.a)
    config.a(eu.z5_2::class.java, eu.i3_2.a)
    config.a(eu.l4_2::class.java, eu.u1_2.a)
    config.a(eu.p4_2::class.java, eu.y1_2.a)
    config.a(eu.m3_2::class.java, eu.w0_2.a)
    config.a(eu.i4_2::class.java, eu.s1_2.a)
    config.a(eu.n4_2::class.java, eu.w1_2.a)
    config.a(eu.e4_2::class.java, eu.o1_2.a)
    config.a(eu.x4_2::class.java, eu.f2_2.a)
    config.a(eu.w4_2::class.java, eu.e2_2.a)
    config.a(eu.d_2::class.java, eu.z_2.a)
  }

  /**
   * The error argument is never read, so every Throwable, whatever its type, leads to the same h.z
   * call with 15, TimeUnit.SECONDS and the scheduler a_2.b, made anew on each apply.
   */
  override fun apply(error: Throwable): Any {
    return io.reactivex.rxjava3.core.h.z(15, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.a_2.b)
  }

  /**
   * The two fields are written in a fixed order, event then properties, and each name goes to
   * writer.C0 just before its value goes to an adapter; any added field needs the same
   * name-then-value pairing.
   */
  @Throws(IOException::class)
  override fun l(
    writer: wa.e_2,
    customScalarAdapters: sa.i_2,
    value: UpsertUserEventInput
  ) {
    writer.C0("event")
    sa.c_2.a.l(writer, customScalarAdapters, value.event)
    writer.C0("properties")
    // This adapter is rebuilt on every call by wrapping KeyValueInputAdapter in sa.r_2 with false
    // and passing that to sa.c_2.a; b then writes value.properties with the same writer and
    // customScalarAdapters.
    sa.c_2.a(sa.r_2(KeyValueInputAdapter, false))
      .b(writer, customScalarAdapters, value.properties)
  }

  override fun o(
    reader: wa.d_2,
    customScalarAdapters: sa.i_2
  ): UpsertUserEventInput {
    // Kotlin's error throws IllegalStateException, so any attempt to read an UpsertUserEventInput
    // through this adapter fails without touching the reader.
    error("Input type used in output position")
  }

  /**
   * These are three distinct instances, but the class declares no fields, so they behave the same
   * and any one can be used.
   */
  companion object {
    @JvmField val INSTANCE = EventTypeAdapters()
    @JvmField val INSTANCE_ALT = EventTypeAdapters()
    @JvmField val INSTANCE_EXTRA = EventTypeAdapters()
  }
}
