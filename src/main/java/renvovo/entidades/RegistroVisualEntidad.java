/*
 * Edits one entity: a name field and a role combo on top, and two tabs below holding the
 * additional-data pane and the capital pane. The constructor fills the role combo, registers this
 * object as focus listener on the fields, and lays them out. getRegistro and setRegistro copy
 * values between the widgets and a RegistroEntidadDB, turning the numeric codes of the role,
 * company type and city combos into Integers and back.
 */
package renvovo.entidades;

import renvovo.Formulario2004;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbComboBox;
import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Una entidad: nombre, rol, y las fichas de datos adicionales y de capital.
 */
public class RegistroVisualEntidad extends SbRegistroVisual
{
	private SbTextField nombre = new SbTextField();
	private SbComboBox rol = new SbComboBox();
	private PaneAdicional adicional = new PaneAdicional();
	private PaneCapital capital = new PaneCapital();

	public RegistroVisualEntidad()
	{
		nombre.setMensaje("Nombre de la entidad");
		nombre.setRequerido(true);
		nombre.setLongitudMaxima(200);
		nombre.setPreferredSize(new Dimension(450, 20));
		rol.setMensaje("Rol de la entidad");
		rol.setPreferredSize(new Dimension(200, 20));
		// These hooks can use the widget fields, because field initializers run before the
		// constructor body.
		cargarDatosIniciales();
		addListeners();
		dibujar();
	}

	protected void cargarDatosIniciales()
	{
		// The role choices are the FD_VALORES rows of definition type ROLENTI for the current
		// institution; the quotes are part of the string passed as the value.
		Object[] valores = { "'ROLENTI'", Formulario2004.getInstitucionId() };
		Object[] campos = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		rol.cargarComboArchivo("FD_VALORES", valores, campos, "DESCRIPCION_VALOR_DEFINICION");
	}

	protected void addListeners()
	{
		// Each field that registers this object reports to it when it gains or loses focus.
		nombre.addFocusListener(this);
		rol.addFocusListener(this);
		adicional.getNumeroMatricula().addFocusListener(this);
		adicional.getNumeroEmpleados().addFocusListener(this);
		adicional.getTipoEmpresa().addFocusListener(this);
		adicional.getFechaConstitucion().addFocusListener(this);
		adicional.getExporta().addFocusListener(this);
		adicional.getVentas().addFocusListener(this);
		adicional.getCiudad().addFocusListener(this);
		capital.getCapitalNalPublico().addFocusListener(this);
		capital.getCapitalNalPrivado().addFocusListener(this);
		capital.getCapitalExtPublico().addFocusListener(this);
		capital.getCapitalExtPrivado().addFocusListener(this);
	}

	protected void dibujar()
	{
		setLayout(new BorderLayout());
		JPanel datos = new JPanel(new FlowLayout(FlowLayout.LEFT));
		datos.add(new SbLabel("* Nombre:"));
		datos.add(nombre);
		datos.add(new SbLabel("Rol:"));
		datos.add(rol);
		JTabbedPane fichas = new JTabbedPane();
		fichas.addTab("Datos adicionales", adicional);
		fichas.addTab("Capital", capital);
		add(datos, BorderLayout.NORTH);
		add(fichas, BorderLayout.CENTER);
	}

	/**
	 * A new record is built each time, so its ID stays null and its institution comes from the
	 * property, not from the row that was shown.
	 */
	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroEntidadDB entidad = new RegistroEntidadDB();
		entidad.descripcion = nombre.getValor();
		// An empty combo value becomes null and "7" becomes 7; text that is not a number throws
		// NumberFormatException.
		entidad.rol_entidad = entero(rol.getValor());
		entidad.numeroMatricula = adicional.getNumeroMatricula().getValor();
		// The pane may not provide a registration-type field; then tipoMatricula stays null here
		// and setRegistro leaves it alone.
		if (adicional.getTipoMatricula() != null)
		{
			entidad.tipoMatricula = adicional.getTipoMatricula().getValor();
		}
		entidad.numeroEmpleados = adicional.getNumeroEmpleados().getValor();
		entidad.tipoEmpresa = entero(adicional.getTipoEmpresa().getValor());
		entidad.fechaConstitucion = adicional.getFechaConstitucion().getValor();
		entidad.exporta = adicional.getExporta().getValor();
		entidad.ventas = adicional.getVentas().getValor();
		entidad.ciudad = entero(adicional.getCiudad().getValor());
		entidad.capitalNalPublico = capital.getCapitalNalPublico().getValor();
		entidad.capitalNalPrivado = capital.getCapitalNalPrivado().getValor();
		entidad.capitalExtPublico = capital.getCapitalExtPublico().getValor();
		entidad.capitalExtPrivado = capital.getCapitalExtPrivado().getValor();
		return entidad;
	}

	/**
	 * Mirrors getRegistro field by field; the cast fails with ClassCastException for any record
	 * that is not a RegistroEntidadDB.
	 */
	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroEntidadDB entidad = (RegistroEntidadDB) registro;
		nombre.setValor(entidad.descripcion);
		// Integer codes go to the combos as text, with null shown as "".
		rol.setValor(texto(entidad.rol_entidad));
		adicional.getNumeroMatricula().setValor(entidad.numeroMatricula);
		if (adicional.getTipoMatricula() != null)
		{
			adicional.getTipoMatricula().setValor(entidad.tipoMatricula);
		}
		adicional.getNumeroEmpleados().setValor(entidad.numeroEmpleados);
		adicional.getTipoEmpresa().setValor(texto(entidad.tipoEmpresa));
		adicional.getFechaConstitucion().setValor(entidad.fechaConstitucion);
		adicional.getExporta().setValor(entidad.exporta);
		adicional.getVentas().setValor(entidad.ventas);
		adicional.getCiudad().setValor(texto(entidad.ciudad));
		capital.getCapitalNalPublico().setValor(entidad.capitalNalPublico);
		capital.getCapitalNalPrivado().setValor(entidad.capitalNalPrivado);
		capital.getCapitalExtPublico().setValor(entidad.capitalExtPublico);
		capital.getCapitalExtPrivado().setValor(entidad.capitalExtPrivado);
	}

	/**
	 * Inverse of texto: "" gives null and "12" gives 12.
	 */
	private static Integer entero(String id)
	{
		return id.length() == 0 ? null : Integer.valueOf(id);
	}

	/**
	 * null gives "" and 12 gives "12", so a value that passes through both methods comes back
	 * unchanged.
	 */
	private static String texto(Integer id)
	{
		return id == null ? "" : id.toString();
	}
}
