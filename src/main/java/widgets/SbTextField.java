/*
 * Extends a Swing text field into a form field that filters each insertion, checks its whole text
 * when focus leaves, and tracks edits. The custom document builds the text as it would look after
 * each insertion and drops the insertion when that text exceeds longitudMaxima or fails
 * aceptaTexto, which subclasses may override. The input verifier lets focus go only when esValido
 * passes. An empty field always passes; otherwise the date format and then each validation code,
 * looked up in FD_VALIDACIONES through the shared connection, are checked in order until one fails
 * and its message is shown. Insertions and removals in the document set the modified flag.
 */
package widgets;

import conexion.ConexionHsqldbFD;

import renvovo.MetodosStaticos;

import java.awt.Color;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Campo de texto con longitud máxima, filtros de entrada, fechas DD/MM/AAAA y validaciones de
 * FD_VALIDACIONES que se revisan al salir del campo.
 */
public class SbTextField extends JTextField implements SbCampo, DocumentListener
{
	public static final Color COLORNORMAL = Color.white;
	public static final Color COLORREQUERIDO = new Color(255, 255, 200);

	private String mensaje = "";
	private boolean requerido = false;
	private boolean modificado = false;
	private boolean soloDigitos = false;
	private boolean soloPorcentaje = false;
	private boolean formatoFechas = false;
	private int longitudMaxima = 0;
	private Vector validaciones = new Vector();

	public SbTextField()
	{
		this(0);
	}

	public SbTextField(int columnas)
	{
		super(columnas);
		setDocument(new PlainDocument()
		{
			public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException
			{
				// The full resulting text is checked, not just the new piece; for example,
				// inserting "5" at offset 2 of "123" is judged as "1253".
				String texto = getText(0, getLength());
				texto = texto.substring(0, offs) + str + texto.substring(offs);
				// A rejected insertion is dropped silently. With longitudMaxima 3, pasting "ab"
				// into "xy" gives length 4 and nothing is inserted; zero or less means no limit.
				// setText goes through this check too, so a value that is too long or filtered out
				// leaves the field empty.
				if (str != null
					&& (longitudMaxima <= 0 || texto.length() <= longitudMaxima)
					&& aceptaTexto(texto))
				{
					super.insertString(offs, str, a);
				}
			}
		});
		getDocument().addDocumentListener(this);
		setBackground(COLORNORMAL);
		// verify always accepts; the check runs in shouldYieldFocus, so a field that fails keeps
		// the focus after its message.
		setInputVerifier(new InputVerifier()
		{
			public boolean verify(JComponent campo)
			{
				return true;
			}

			public boolean shouldYieldFocus(JComponent campo)
			{
				return esValido();
			}
		});
	}

	/**
	 * Decide si el texto completo del campo se puede escribir.
	 */
	protected boolean aceptaTexto(String texto)
	{
		// soloDigitos takes precedence when both flags are set. The percentage pattern allows at
		// most one dot anywhere, so "12.5", ".5" and "12." pass but "1.2.3" does not.
		if (soloDigitos)
		{
			return texto.matches("[0-9]*");
		}
		if (soloPorcentaje)
		{
			return texto.matches("[0-9]*\\.?[0-9]*");
		}
		return true;
	}

	/**
	 * Revisa la fecha y las validaciones del campo lleno; muestra el mensaje si no se cumplen.
	 */
	public boolean esValido()
	{
		String texto = getText();
		// An empty field skips every check, including the date format, even when it is marked
		// required.
		if (texto.length() == 0)
		{
			return true;
		}
		String error = null;
		if (formatoFechas && !esFecha(texto))
		{
			error = "La fecha debe ser válida y tener el formato DD/MM/AAAA.";
		}
		// Validations run in the order they were added and stop at the first failure, so at most
		// one message is shown.
		for (int i = 0; error == null && i < validaciones.size(); i++)
		{
			Object[] valores = { validaciones.get(i) };
			Object[] campos = { "CODIGO" };
			try
			{
				ResultSet resultado = ConexionHsqldbFD.conexion_2
					.getResultadoConsulta("FD_VALIDACIONES", valores, campos);
				// A code with no row in FD_VALIDACIONES imposes nothing, and String.matches
				// demands that EXPRESION match the whole text, not just a part of it.
				if (resultado.next() && !texto.matches(resultado.getString("EXPRESION")))
				{
					error = resultado.getString("MENSAJE");
				}
				resultado.close();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
		if (error != null)
		{
			JOptionPane.showMessageDialog(null, error, "Alerta", JOptionPane.ERROR_MESSAGE);
			// Focus is asked back so the user stays on the field that failed.
			requestFocus();
			return false;
		}
		return true;
	}

	private boolean esFecha(String texto)
	{
		// Non-lenient parsing rejects impossible dates such as 31/02/2003. The pattern then
		// requires a two-digit day and month and a four-digit year, so "1/2/2003" parses but is
		// refused.
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		formato.setLenient(false);
		try
		{
			formato.parse(texto);
			return texto.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}");
		}
		catch (java.text.ParseException e)
		{
			return false;
		}
	}

	public String getValor()
	{
		return getText();
	}

	public void setValor(String valor)
	{
		setText(valor == null ? "" : valor);
	}

	public boolean isRequerido()
	{
		return requerido;
	}

	public void setRequerido(boolean requerido)
	{
		this.requerido = requerido;
		setBackground(requerido ? COLORREQUERIDO : COLORNORMAL);
	}

	public String getMensaje()
	{
		return mensaje;
	}

	public void setMensaje(String mensaje)
	{
		this.mensaje = mensaje;
		setToolTipText(mensaje);
	}

	public boolean isModificado()
	{
		return modificado;
	}

	public void setModificado(boolean modificado)
	{
		this.modificado = modificado;
	}

	public void setLongitudMaxima(int longitudMaxima)
	{
		this.longitudMaxima = longitudMaxima;
	}

	public void setSoloDigitos(boolean soloDigitos)
	{
		this.soloDigitos = soloDigitos;
	}

	public void setSoloPorcentaje(boolean soloPorcentaje)
	{
		this.soloPorcentaje = soloPorcentaje;
	}

	public void setFormatoFechas(boolean formatoFechas)
	{
		this.formatoFechas = formatoFechas;
	}

	public void addValidacion(int codigo)
	{
		validaciones.add(new Integer(codigo));
	}

	/**
	 * Código del campo: se oculta cuando está oculto para la institución.
	 */
	public void setNombre(String codigo)
	{
		setName(codigo);
		setVisible(!MetodosStaticos.esCampoOculto(codigo));
	}

	public void insertUpdate(DocumentEvent evento)
	{
		modificado = true;
	}

	public void removeUpdate(DocumentEvent evento)
	{
		modificado = true;
	}

	/**
	 * Attribute changes leave the text alone, so they do not count as edits.
	 */
	public void changedUpdate(DocumentEvent evento)
	{
	}
}
